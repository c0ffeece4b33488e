// Stand-in for the borrower app's API server (the real one can't be had): answers the app's
// relative URLs in the BaseResult envelope {code, msg, data} or, for lists, {code, msg, list,
// page, limit, total}, working on the borrowers in data.json beside it. The SMS gateway is
// replaced by printing each verification code on stdout. It also serves the icons in static/.
// Node built-ins only.
// Start from the repo root: node stubs/server/server.js   (PORT env var overrides 8090)
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');

const pad = (n) => String(n).padStart(2, '0');
const fmtDate = (d) => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`;
const fmtTime = (d) => `${fmtDate(d)} ${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
const UNIT = { m: 60e3, h: 3600e3, d: 86400e3 };

// Turns every "now+2h" / "now-3d/date" string into a local time relative to server start.
function resolveTimes(v, now) {
  if (Array.isArray(v)) return v.map((x) => resolveTimes(x, now));
  if (v && typeof v === 'object') {
    const o = {};
    for (const k of Object.keys(v)) o[k] = resolveTimes(v[k], now);
    return o;
  }
  const m = typeof v === 'string' && /^now([+-]\d+)([mhd])(\/date)?$/.exec(v);
  if (!m) return v;
  const d = new Date(now + Number(m[1]) * UNIT[m[2]]);
  return m[3] ? fmtDate(d) : fmtTime(d);
}

const db = resolveTimes(JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8')), Date.now());
const codes = {}; // mobile -> last verification code sent

// ---- envelope helpers ----
const ok = (data, msg = 'success') => ({ code: 200, msg, data });
const fail = (code, msg) => ({ code, msg });
const page = (rows, pageNo, limit) => {
  const p = Math.max(1, parseInt(pageNo, 10) || 1);
  const l = Math.max(1, parseInt(limit, 10) || rows.length || 1);
  return { code: 200, msg: 'success', list: rows.slice((p - 1) * l, p * l), page: p, limit: l, total: rows.length };
};

// ---- lookups and shapes (b.user is already in LXUser field names; "id" binds to userId) ----
const findBorrower = (mobile) => db.borrowers.find((b) => b.user.mobilePhone === String(mobile || ''));
const notFound = (mobile) => fail(404, `no borrower with mobile ${mobile || '(none)'}`);
const maskId = (s) => (s && s.length > 8 ? s.slice(0, 4) + '*'.repeat(s.length - 8) + s.slice(-4) : s);

function loanInfoOf(b) {
  const u = b.user;
  return Object.assign({}, b.loan, {
    borrowName: u.displayName, borrowMobilePhone: u.mobilePhone, borrowCredentialsNo: u.idNumber,
    sex: u.sex, carNo: b.car.carNo, brandCarName: b.car.brandCarName, travelDistance: b.car.travelDistance,
  });
}

function interviewOf(b, iv) {
  const { queue, ...rest } = iv;
  return Object.assign({
    loanId: b.loan.id, contractId: b.loan.id, userName: b.user.displayName, icType: 'ID_CARD',
    icNo: b.user.idNumber, icNoSecret: maskId(b.user.idNumber), mobile: b.user.mobilePhone,
    amount: b.loan.principalAmount, updateTime: iv.createdAt, showSignedDocument: false,
    ext: { car: b.car.brandCarName, carNo: b.car.carNo, travelDistance: b.car.travelDistance },
  }, rest);
}

function findInterview(id) {
  for (const b of db.borrowers) {
    const iv = b.interviews.find((x) => String(x.id) === String(id));
    if (iv) return { b, iv };
  }
  return null;
}

// ---- handlers: (params, pathParams) -> envelope ----
function sendCode(q, p) {
  const b = findBorrower(p.mobile);
  if (!b) return notFound(p.mobile);
  const code = String(Math.floor(100000 + Math.random() * 900000));
  codes[b.user.mobilePhone] = code;
  console.log(`[sms] verification code for ${b.user.mobilePhone}: ${code}`);
  return ok(null, 'verification code sent');
}

function login(q) {
  let b;
  if (q.username !== undefined) {
    b = findBorrower(q.username);
    if (!b || !b.password || b.password !== q.password) return fail(400, 'wrong account or password');
  } else {
    b = findBorrower(q.mobilePhone);
    if (!b) return notFound(q.mobilePhone);
    if (!codes[b.user.mobilePhone] || codes[b.user.mobilePhone] !== String(q.verificationCode || '')) {
      return fail(400, 'wrong verification code');
    }
    delete codes[b.user.mobilePhone];
  }
  b.user.loginTimes = (b.user.loginTimes || 0) + 1;
  b.user.lastLoginDate = fmtTime(new Date());
  b.user.lastLoginAPP = 'android';
  return ok(b.user, 'login success');
}

function borrowerUser(q) {
  const b = findBorrower(q.mobile);
  return b ? ok(b.user) : notFound(q.mobile);
}

function loanInfo(q) {
  const b = findBorrower(q.mobile);
  return b ? ok(loanInfoOf(b)) : notFound(q.mobile);
}

function notices(q) {
  if (!findBorrower(q.mobile)) return notFound(q.mobile);
  const rows = db.notices
    .filter((n) => !n.to || n.to === q.mobile)
    .map(({ to, ...n }) => n)
    .sort((a, c) => (a.createTime < c.createTime ? 1 : -1));
  return page(rows, q.page, q.limit);
}

function videoAudit(q) {
  const list = [];
  for (const b of db.borrowers) {
    if (q.mobile && b.user.mobilePhone !== q.mobile) continue;
    for (const iv of b.interviews) if (!q.status || iv.status === q.status) list.push(interviewOf(b, iv));
  }
  return page(list, q.page, q.limite || 10);
}

function videoAccount(q) {
  const f = findInterview(q.id);
  if (!f) return fail(404, `no interview with id ${q.id}`);
  const acc = f.b.user.videoAccount;
  return ok({ accid: acc.accid, token: acc.token, list: f.iv.queue });
}

function authItems(q) {
  const b = findBorrower(q.mobile);
  if (!b) return notFound(q.mobile);
  const rows = db.authItems.map((a) => ({
    accredit: b.accredited.includes(a.apiName) ? '1' : '0', apiName: a.apiName, buttonName: a.buttonName, icon: a.icon,
  }));
  return page(rows, q.page, q.limit);
}

function authUrl(q) {
  const b = findBorrower(q.mobile);
  if (!b) return notFound(q.mobile);
  const a = db.authItems.find((x) => x.apiName === q.type);
  if (!a) return fail(404, `no authorisation item ${q.type}`);
  return ok({ url: a.url.replace('{mobile}', encodeURIComponent(b.user.mobilePhone)) });
}

// ---- routing table: "METHOD /path/:param" -> handler ----
const routes = {
  'POST /app/borrower/sendcode/:mobile': sendCode,
  'POST /app/borrower/login': login,
  'GET /app/logout': () => ok(null, 'logged out'),
  'POST /app/borrower/info': loanInfo,
  'GET /app/borrower/notices': notices,
  'GET /app/audit/video-audit': videoAudit,
  'GET /app/video/account': videoAccount,
  'GET /app/borrower/resources': () => ok(db.version),
  'GET /app/borrower/user': borrowerUser,
  'GET /app/borrower/auth-items': authItems,
  'GET /app/borrower/auth-url': authUrl,
};

function match(method, pathname) {
  const parts = pathname.split('/').filter(Boolean);
  for (const key of Object.keys(routes)) {
    const [m, pattern] = key.split(' ');
    const segs = pattern.split('/').filter(Boolean);
    if (m !== method || segs.length !== parts.length) continue;
    const params = {};
    if (segs.every((s, i) => (s[0] === ':' ? (params[s.slice(1)] = decodeURIComponent(parts[i])) !== undefined : s === parts[i]))) {
      return { handler: routes[key], params };
    }
  }
  return null;
}

function parseBody(req, raw) {
  if (!raw) return {};
  const type = String(req.headers['content-type'] || '');
  if (type.includes('application/json')) return JSON.parse(raw);
  if (type.includes('application/x-www-form-urlencoded')) return Object.fromEntries(new URLSearchParams(raw));
  return {};
}

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', () => {
    // host + "/app/..." gives "//app/..." (app/update): collapse slashes before parsing
    const url = new URL(req.url.replace(/^\/{2,}/, '/'), 'http://localhost');
    const pathname = url.pathname.replace(/\/{2,}/g, '/');
    console.log(`${new Date().toISOString()} ${req.method} ${req.url}`);
    // the auth items' icons that data.json names: static/NAME.png beside this file
    const icon = req.method === 'GET' && /^\/static\/([\w-]+\.png)$/.exec(pathname);
    if (icon && fs.existsSync(path.join(__dirname, 'static', icon[1]))) {
      res.writeHead(200, { 'Content-Type': 'image/png' });
      res.end(fs.readFileSync(path.join(__dirname, 'static', icon[1])));
      return;
    }
    let result;
    try {
      const body = parseBody(req, Buffer.concat(chunks).toString('utf8'));
      const params = Object.assign(Object.fromEntries(url.searchParams), body && typeof body === 'object' ? body : {});
      const route = match(req.method, pathname);
      result = route ? route.handler(params, route.params) : fail(404, `not found: ${req.method} ${pathname}`);
    } catch (e) {
      result = e instanceof SyntaxError ? fail(400, 'malformed body') : fail(500, String(e.message || e));
    }
    res.writeHead(200, { 'Content-Type': 'application/json;charset=UTF-8' });
    res.end(JSON.stringify(result));
  });
});

const port = Number(process.env.PORT) || 8090;
server.listen(port, '127.0.0.1', () => console.log(`stub API server on http://127.0.0.1:${port}/`));
